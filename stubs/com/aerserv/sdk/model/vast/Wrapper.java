// Stand-in for AerServ's com.aerserv.sdk.model.vast.Wrapper.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {

    public List<String> getImpressionUris() {
        return null;
    }
}
