// Stand-in for the maker's ads library (io.sad.monster): not the real library, no banner is ever shown.
package io.sad.monster.ads;

public class AdmobBanner {
    public enum SIZE {
        LARGE_BANNER
    }
}
