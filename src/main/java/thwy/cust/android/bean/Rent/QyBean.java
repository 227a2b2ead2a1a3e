/*
 * Holds a named entry with its own list of Area children, and gives its Name to the picker. This
 * lets both this level and each nested Area supply picker text. Areas stays null until it is set.
 */
package thwy.cust.android.bean.Rent;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class QyBean implements IPickerViewData {

    public String Id;
    public String Name;
    public List<Area> Areas;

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

    public List<Area> getAreas() {
        return Areas;
    }

    public void setAreas(List<Area> Areas) {
        this.Areas = Areas;
    }

    @Override
    public String getPickerViewText() {
        return Name;
    }
}
