/*
 * Holds the state of a turntable screen: bg and oss strings, a list of integer items, title text,
 * several counters (turntables, qty, couQty, truntableQty, totalQty), an isView flag and three
 * AdResponse lists named cp, flows and inspires. The class only stores values and does not relate
 * the counters to each other, so no rule between them, such as one count not exceeding another, is
 * enforced here.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class TurntableResponse implements Serializable {
    private String bg;
    private String oss;
    /**
     * Elements are boxed Integer, so a null entry is possible, and unboxing it to int would throw
     * a NullPointerException.
     */
    private List<Integer> items;
    private String title;
    private String subTitle;
    private int turntables;
    private int qty;
    private int couQty;
    private int truntableQty;
    private int totalQty;
    private boolean isView;
    /**
     * cp, flows and inspires are each null until set, and each setter keeps the list it is given.
     */
    private List<AdResponse> cp;

    private List<AdResponse> flows;

    private List<AdResponse> inspires;

    public String getOss() {
        return oss;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getTurntables() {
        return turntables;
    }

    public void setTurntables(int turntables) {
        this.turntables = turntables;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getCouQty() {
        return couQty;
    }

    public void setCouQty(int couQty) {
        this.couQty = couQty;
    }

    public int getTruntableQty() {
        return truntableQty;
    }

    public void setTruntableQty(int truntableQty) {
        this.truntableQty = truntableQty;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * isIsView/setIsView and isView/setView both act on the single isView field.
     */
    public boolean isIsView() {
        return isView;
    }

    public void setIsView(boolean isView) {
        this.isView = isView;
    }

    public boolean isView() {
        return isView;
    }

    public void setView(boolean view) {
        isView = view;
    }

    public List<AdResponse> getCp() {
        return cp;
    }

    public void setCp(List<AdResponse> cp) {
        this.cp = cp;
    }

    public List<AdResponse> getFlows() {
        return flows;
    }

    public void setFlows(List<AdResponse> flows) {
        this.flows = flows;
    }

    public List<AdResponse> getInspires() {
        return inspires;
    }

    public void setInspires(List<AdResponse> inspires) {
        this.inspires = inspires;
    }
}
