/*
 * Holds one goods type as an id and a name, both Strings with plain getters and setters and no
 * other logic.
 */
package thwy.cust.android.bean.Shop;

public class ShopTypeBean {
    private String ResourcesTypeId;
    private String ResourcesTypeName;

    public String getResourcesTypeName() {
        return ResourcesTypeName;
    }

    public void setResourcesTypeName(String resourcesTypeName) {
        ResourcesTypeName = resourcesTypeName;
    }

    public String getResourcesTypeId() {
        return ResourcesTypeId;
    }

    public void setResourcesTypeId(String resourcesTypeId) {
        ResourcesTypeId = resourcesTypeId;
    }
}
