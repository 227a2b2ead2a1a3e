/*
 * Holds one area entry with Id, Name and ParentId as Strings, and gives its Name to a picker from
 * the contrarywind picker library.
 */
package thwy.cust.android.bean.Rent;

import com.contrarywind.interfaces.IPickerViewData;

public class Area implements IPickerViewData {

    public String Id;
    public String Name;
    public String ParentId;


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    /**
     * Returns Name unchanged, so if Name was never set the picker gets null as its text.
     */
    @Override
    public String getPickerViewText() {
        return this.Name;
    }
}
