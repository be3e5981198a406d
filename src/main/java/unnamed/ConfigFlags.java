/*
 * Four integer mode switches on top of a BaseConfig. Each counts as on only when its value is
 * exactly 1. A and B start off, C and D start on.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.BaseConfig;

public class ConfigFlags extends BaseConfig {
    public int modeA = 0;

    public int modeB = 0;

    public int modeC = 1;

    public int modeD = 1;

    public boolean isModeC() {
        return 1 == modeC;
    }

    public boolean isModeB() {
        return 1 == modeB;
    }

    public boolean isModeA() {
        return 1 == modeA;
    }

    public boolean isModeD() {
        return 1 == modeD;
    }

    @Override
    public void updateTime() {
        super.updateTime();
    }
}
