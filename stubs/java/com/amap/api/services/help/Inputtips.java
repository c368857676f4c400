// Stands in for AMap search's input tips (com.amap.api.services.help.Inputtips): the app only implements its listener.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int code);
    }
}
