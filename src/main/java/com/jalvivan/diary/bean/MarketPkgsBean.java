package com.jalvivan.diary.bean;

/**
 * An installed app store, by package name.
 */
public class MarketPkgsBean {

    private String pkgName;

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
