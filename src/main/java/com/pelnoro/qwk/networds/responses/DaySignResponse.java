/*
 * Models a daily sign-in state: reward counts (bean, tomBean), a day count and a status code,
 * flags for doubling, ads and patch, a list of per-day ItemsBean entries, and two AdResponse lists
 * named flows and inspires. The class only stores and returns values and has no logic, so any
 * meaning of status or of the day numbers lives in the code that reads it. Some boolean fields can
 * be reached through two accessor pairs that share one field, so either name reads or writes the
 * same value.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class DaySignResponse implements Serializable {
    private String id;
    private String img;
    private boolean isDouble;
    private String imged;
    private boolean isAd;
    private int bean;
    private int tomBean;
    private int days;
    private int status;
    private boolean patch;
    private List<ItemsBean> items;
    /**
     * flows and inspires are separate lists of AdResponse; each stays null until its setter is
     * called.
     */
    private List<AdResponse> flows;

    private List<AdResponse> inspires;

    public String getImged() {
        return imged;
    }

    public void setImged(String imged) {
        this.imged = imged;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * isIsDouble/setIsDouble and isDouble/setDouble below both act on the single isDouble field,
     * so a value set through one pair is seen through the other.
     */
    public boolean isIsDouble() {
        return isDouble;
    }

    public void setIsDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }

    /**
     * In the same way, isIsAd/setIsAd and isAd/setAd share the isAd field.
     */
    public boolean isIsAd() {
        return isAd;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public int getTomBean() {
        return tomBean;
    }

    public void setTomBean(int tomBean) {
        this.tomBean = tomBean;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDouble() {
        return isDouble;
    }

    public void setDouble(boolean aDouble) {
        isDouble = aDouble;
    }

    public boolean isPatch() {
        return patch;
    }

    public void setPatch(boolean patch) {
        this.patch = patch;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry of items, with its own days, bean, title, isBig, patch and status. It is
     * Serializable so the items list can be serialized with the outer object.
     */
    public static class ItemsBean implements Serializable {
        /**
         * days : 0
         * isBig : false
         */
        private int days;
        private int bean;
        private String title;
        private boolean isBig;
        private boolean patch;
        private int status;

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getBean() {
            return bean;
        }

        public void setBean(int bean) {
            this.bean = bean;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * isIsBig/setIsBig and isBig/setBig both read and write the one isBig field.
         */
        public boolean isIsBig() {
            return isBig;
        }

        public void setIsBig(boolean isBig) {
            this.isBig = isBig;
        }

        public boolean isBig() {
            return isBig;
        }

        public void setBig(boolean big) {
            isBig = big;
        }

        public boolean isPatch() {
            return patch;
        }

        public void setPatch(boolean patch) {
            this.patch = patch;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
