/*
 * Holds the values of a video round: number and currentNumber counters, a second count, bean and
 * smallBean rewards, an id, a nullable isHide flag and two AdResponse lists, inspires and flows.
 * It only stores and returns them.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class VideoRoundResponse implements Serializable {
    private int number;
    /**
     * Nothing here keeps currentNumber within number; for example, number 5 with currentNumber 7
     * is accepted.
     */
    private int currentNumber;
    private int second;
    private int bean;
    private int smallBean;
    private String id;
    /**
     * isHide : true  false显示奖励  true直接刷新
     */
    private Boolean isHide;

    private List<AdResponse> inspires;

    private List<AdResponse> flows;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public int getSmallBean() {
        return smallBean;
    }

    public void setSmallBean(int smallBean) {
        this.smallBean = smallBean;
    }

    /**
     * isHide is a boxed Boolean, so getHide returns null when the value was never set, and
     * unboxing that into a boolean, as in if (getHide()), throws a NullPointerException.
     */
    public Boolean getHide() {
        return isHide;
    }

    public void setHide(Boolean hide) {
        isHide = hide;
    }

    public List<AdResponse> getInspires() {
        return inspires;
    }

    public void setInspires(List<AdResponse> inspires) {
        this.inspires = inspires;
    }

    public List<AdResponse> getFlows() {
        return flows;
    }

    public void setFlows(List<AdResponse> flows) {
        this.flows = flows;
    }
}
