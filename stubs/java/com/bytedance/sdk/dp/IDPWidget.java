// Stand-in for bytedance DPSdk's content widget (not served): the members the app calls.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void backRefresh();

    void destroy();
}
