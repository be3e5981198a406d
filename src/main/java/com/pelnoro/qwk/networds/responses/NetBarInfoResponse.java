/*
 * Groups the details of one net bar with a list of membership rules. netBarInfo holds the bar
 * code, name, member type and name, a money amount and three pay flags, and rules holds one
 * RulesBean per option. Both nested classes are plain holders with getters and setters and no
 * logic. Money values use boxed Double, so unlike primitives they can be null when absent.
 * RulesBean also carries a client-side isSelect flag that starts false.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class NetBarInfoResponse implements Serializable {
    /**
     * memType : 1
     * barName : 测试网吧
     * netBar : 000
     */

    private NetBarInfoBean netBarInfo;

    /**
     * memType : 0
     * memName : 售票员
     * memRegist : 0
     * name : 包月
     * depositMoney : 0
     * giftMoney : 0
     */

    private List<RulesBean> rules;

    public NetBarInfoBean getNetBarInfo() {
        return netBarInfo;
    }

    public void setNetBarInfo(NetBarInfoBean netBarInfo) {
        this.netBarInfo = netBarInfo;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }
    /**
     * The int pay flags needPay, zfbPay and wxPay default to 0 when unset. money is a Double and
     * stays null until set, so unboxing it to double without a check throws a
     * NullPointerException.
     */
    public static class NetBarInfoBean {
        private int memType;
        private String netBar;
        private String barName;
        private String memName;
        private Double money;
        private int needPay;
        private int zfbPay;
        private int wxPay;

        public String getNetBar() {
            return netBar;
        }

        public void setNetBar(String netBar) {
            this.netBar = netBar;
        }

        public String getBarName() {
            return barName;
        }

        public void setBarName(String barName) {
            this.barName = barName;
        }

        public int getMemType() {
            return memType;
        }

        public void setMemType(int memType) {
            this.memType = memType;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public Double getMoney() {
            return money;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public int getZfbPay() {
            return zfbPay;
        }

        public void setZfbPay(int zfbPay) {
            this.zfbPay = zfbPay;
        }

        public int getWxPay() {
            return wxPay;
        }

        public void setWxPay(int wxPay) {
            this.wxPay = wxPay;
        }
    }
    /**
     * isSelect starts as false rather than null, so a newly built rule reads as unselected before
     * any setter runs.
     */
    public static class RulesBean {
        private Boolean isSelect = false;
        private int memType;
        private int memRegist;
        private String memName;
        private String name;
        /**
         * depositMoney and giftMoney are boxed Double fields that stay null until set, so
         * arithmetic on them needs a null check first.
         */
        private Double depositMoney;
        private Double giftMoney;

        public int getMemType() {
            return memType;
        }

        public void setMemType(int memType) {
            this.memType = memType;
        }

        public int getMemRegist() {
            return memRegist;
        }

        public void setMemRegist(int memRegist) {
            this.memRegist = memRegist;
        }

        public String getMemName() {
            return memName;
        }

        public void setMemName(String memName) {
            this.memName = memName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(Double depositMoney) {
            this.depositMoney = depositMoney;
        }

        public Double getGiftMoney() {
            return giftMoney;
        }

        public void setGiftMoney(Double giftMoney) {
            this.giftMoney = giftMoney;
        }

        /**
         * getSelect/setSelect use a boxed Boolean, so setSelect(null) makes getSelect return null,
         * and code that tests it as a plain boolean would then throw.
         */
        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }
    }
}
