/*
 * Holds the ad settings for a game screen: a flag for whether ads are placed, integer weights and
 * probabilities, and a list of ad slot entries in AdvsDTO. Every member is a plain field behind a
 * getter and setter, so nothing is computed or checked here. Primitive fields read 0 or false
 * until they are set, and advs stays null until setAdvs is called.
 */
package com.pelnoro.qwk.networds.responses;

import java.io.Serializable;
import java.util.List;

public class AdGameResponse implements Serializable {

    /**
     * inspiresWeight : 50  激励视频权重
     * isAd : false        是否投放了列表广告
     * listWeight : 50     列表广告权重
     */
    private int inspiresWeight;
    private boolean isAd;         //是否投放广告
    private int listWeight;     //列表权重

    private int ttInteractionProbability;  //TT插屏广告展示
    private int ttNativeProbability;  //TT信息流按百分比赋权
    private int gdtInteractionProbability;  //广点插屏广告展示

    /**
     * Null until set; setAdvs stores the list reference it is given and getAdvs returns that same
     * reference, with no copy.
     */
    private List<AdvsDTO> advs;

    /**
     * The accessor pair is named isIsAd/setIsAd, so bean-style tools see a property called "isAd"
     * rather than "ad".
     */
    public boolean isIsAd() {
        return isAd;
    }

    public void setIsAd(boolean isAd) {
        this.isAd = isAd;
    }

    public int getInspiresWeight() {
        return inspiresWeight;
    }

    public void setInspiresWeight(int inspiresWeight) {
        this.inspiresWeight = inspiresWeight;
    }

    public int getTtInteractionProbability() {
        return ttInteractionProbability;
    }

    public void setTtInteractionProbability(int ttInteractionProbability) {
        this.ttInteractionProbability = ttInteractionProbability;
    }

    public int getTtNativeProbability() {
        return ttNativeProbability;
    }

    public void setTtNativeProbability(int ttNativeProbability) {
        this.ttNativeProbability = ttNativeProbability;
    }

    public int getGdtInteractionProbability() {
        return gdtInteractionProbability;
    }

    public void setGdtInteractionProbability(int gdtInteractionProbability) {
        this.gdtInteractionProbability = gdtInteractionProbability;
    }

    public int getListWeight() {
        return listWeight;
    }

    public void setListWeight(int listWeight) {
        this.listWeight = listWeight;
    }

    public List<AdvsDTO> getAdvs() {
        return advs;
    }

    public void setAdvs(List<AdvsDTO> advs) {
        this.advs = advs;
    }

    /**
     * Also implements Serializable, which Java serialization needs for the elements of advs when
     * an AdGameResponse is serialized.
     */
    public static class AdvsDTO implements Serializable{
        private String codeNo;
        private int plat;
        private String type;

        public String getCodeNo() {
            return codeNo;
        }

        public void setCodeNo(String codeNo) {
            this.codeNo = codeNo;
        }

        public int getPlat() {
            return plat;
        }

        public void setPlat(int plat) {
            this.plat = plat;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
