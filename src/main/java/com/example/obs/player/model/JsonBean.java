/*
 * Holds one picker entry: a name plus a list of CityBean children, each with its own name and list
 * of area strings, giving a three-level tree of names that a picker can walk level by level.
 */
package com.example.obs.player.model;

public class JsonBean implements com.contrarywind.interfaces.IPickerViewData {
    
    private java.lang.String name;
    /**
     * Stored as city but read and written through getCityList and setCityList; it stays null until
     * set, because the constructor assigns nothing.
     */
    private java.util.List<com.example.obs.player.model.JsonBean.CityBean> city;
    
    public JsonBean() {
        super();
    }
    
    public java.lang.String getName() {
        return name;
    }
    
    public void setName(java.lang.String name) {
        this.name = name;
    }
    
    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public java.util.List<com.example.obs.player.model.JsonBean.CityBean> getCityList() {
        return city;
    }
    
    public void setCityList(java.util.List<com.example.obs.player.model.JsonBean.CityBean> city) {
        this.city = city;
    }
    
    // 实现 IPickerViewData 接口，
    // 这个用来显示在PickerView上面的字符串，
    // PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
    @java.lang.Override()
    public java.lang.String getPickerViewText() {
        // Gives the same value as getName(), so renaming an entry also changes its picker label.
        return name;
    }
    
    public static class CityBean {
        private java.lang.String name;
        private java.util.List<java.lang.String> area;
        
        public CityBean() {
            super();
        }
        
        public java.lang.String getName() {
            return name;
        }
        
        public void setName(java.lang.String name) {
            this.name = name;
        }
        
        public java.util.List<java.lang.String> getArea() {
            return area;
        }
        
        public void setArea(java.util.List<java.lang.String> area) {
            this.area = area;
        }
    }
}
