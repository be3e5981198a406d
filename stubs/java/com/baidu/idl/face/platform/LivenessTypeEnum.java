// Stand-in for the Baidu face SDK's LivenessTypeEnum (not served): the liveness actions a user is asked for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye("眨眨眼"), Mouth("张张嘴"), HeadLeft("向左缓慢转头"), HeadRight("向右缓慢转头"), HeadUp("缓慢抬头"), HeadDown("缓慢低头");

    private final String tip;

    LivenessTypeEnum(String tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip;
    }
}
