// Stand-in for the game engine's Java-to-script bridge (Cocos2dxJavascriptJavaBridge): there is
// no script engine here, so evalString prints the script it is given.
package org.cocos2dx.lib;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        // Prints instead of evaluating and always returns 1; the engine's evalString runs the
        // string in its script engine.
        System.out.println("[script] " + value);
        return 1;
    }
}
