/*
 * Holds four account values, balance, settled, bean and beaned, all as strings, so even numeric
 * values such as "1" reach callers as text that needs parsing. Each getter returns null until its
 * setter is called. Unlike most classes here, it is not Serializable.
 */
package com.pelnoro.qwk.networds.responses;

public class TaskAcountResponse {

    /**
     * balance : 1
     * settled : 1
     * bean : 1
     * beaned : 1
     */

    private String balance;
    private String settled;
    private String bean;
    private String beaned;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSettled() {
        return settled;
    }

    public void setSettled(String settled) {
        this.settled = settled;
    }

    public String getBean() {
        return bean;
    }

    public void setBean(String bean) {
        this.bean = bean;
    }

    public String getBeaned() {
        return beaned;
    }

    public void setBeaned(String beaned) {
        this.beaned = beaned;
    }
}
