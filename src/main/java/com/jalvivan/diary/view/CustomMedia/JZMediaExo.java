package com.jalvivan.diary.view.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player engine handed to Jzvd, which builds it by reflection; it plays through the
 * library's MediaPlayer engine.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
