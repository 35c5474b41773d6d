// Stand-in for Fragmentation (me.yokeyword.fragmentation), not served here: written from the project's calls only.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    boolean onBackPressedSupport();

    void onNewBundle(Bundle args);
}
