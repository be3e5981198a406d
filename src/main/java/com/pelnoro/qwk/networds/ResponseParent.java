package com.pelnoro.qwk.networds;

/**
 * 公共返回体：respCode 为 "00" 时 data 有效
 */
public class ResponseParent<T> {
    public String respCode;
    public String respMsg;
    public T data;
}
