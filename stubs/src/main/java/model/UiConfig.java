// Stand-in for UpdateAppUtils 2.x (not served): how the update dialog looks.
package model;

public class UiConfig {

    private Integer customLayoutId;

    /** Only "CUSTOM" (the layout set below) is used, so the type itself is not kept. */
    public void setUiType(String uiType) {
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }
}
