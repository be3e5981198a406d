package unnamed;

import java.util.logging.Logger;

public abstract class CommonUtils {

    public static final Logger logger = Logger.getLogger(CommonUtils.class.getName());

    public static final InstanceHolder nullInstance = new InstanceHolder(null);

    /**
     * 检查给定的字符串是否为 null 或空。
     *
     * @param in 要检查的字符串。
     * @return 如果给定的字符串为 null 或空，则为 true。
     */
    public static boolean isNullOrEmpty(String in) {
        return in == null || in.isEmpty();
    }

}
