/*
 * Singleton CodeVerifier that accepts codes 0 to 3 and rejects every other int.
 */
package unnamed;

public final class SafeCodeValidator implements CodeVerifier {
    public static final CodeVerifier INSTANCE;

    static {
        INSTANCE = new SafeCodeValidator();
    }

    @Override  // unnamed.CodeVerifier
    public final boolean isValidCode(int code) {
        // Code 0 skips the switch and is accepted below. For example, 2 gives true, while -1 or 4
        // gives false.
        if(code != 0) {
            switch(code) {
                case 1: 
                case 2: 
                case 3: {
                    return true;
                }
                default: {
                    return false;
                }
            }
        }

        return true;
    }
}
