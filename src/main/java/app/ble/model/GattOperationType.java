package app.ble.model;

/**
 * GATT操作类型枚举
 * 定义所有可能的BLE GATT操作类型
 */
public enum GattOperationType {
    /** 设置特征值通知 */
    CHARACTERISTIC_NOTIFICATION,
    /** 读取特征值 */
    READ_CHARACTERISTIC,
    /** 读取描述符 */
    READ_DESCRIPTOR,
    /** 读取信号强度 */
    READ_RSSI,
    /** 写入特征值 */
    WRITE_CHARACTERISTIC,
    /** 写入描述符 */
    WRITE_DESCRIPTOR,
    /** 设置特征值指示 */
    CHARACTERISTIC_INDICATION
}
