package thwy.cust.android.bean.OpenDoor;

/**
 * 门禁卡（蓝牙开门所需的门、卡和密钥信息）
 * Stored through OpenBeanDao; id is the table key, null until the row is stored.
 */
public class OpenBean {
    private Long id;
    private String doorId;
    private String doorName;
    private String cardId;
    private String physicalNo;
    private String personCode;
    private String secretKey;

    public OpenBean(Long id, String doorId, String doorName, String cardId, String physicalNo, String personCode, String secretKey) {
        this.id = id;
        this.doorId = doorId;
        this.doorName = doorName;
        this.cardId = cardId;
        this.physicalNo = physicalNo;
        this.personCode = personCode;
        this.secretKey = secretKey;
    }

    public OpenBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPhysicalNo() {
        return physicalNo;
    }

    public void setPhysicalNo(String physicalNo) {
        this.physicalNo = physicalNo;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
