/*
 * Plain mutable holder for one permission row: a name shown as the title and the yuanyin text
 * shown beneath it by PrivateAdapter.
 */
package com.privania.router.ui.setting;

public class PrivateEntity {
    private String name;
    private String yuanyin;

    public PrivateEntity(String name, String yuanyin) {
        this.name = name;
        this.yuanyin = yuanyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getYuanyin() {
        return yuanyin;
    }

    public void setYuanyin(String yuanyin) {
        this.yuanyin = yuanyin;
    }
}
