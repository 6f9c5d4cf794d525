/*
 * Gives each setting value type a fixed integer code and maps codes back to types through a lookup
 * table built once when the enum loads.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

import java.util.HashMap;
import java.util.Map;

public enum SettingValueType {
	
	INTEGER(11),NUMBERIC(12),DATE(13),BOOLEAN(14),STRING(15),ENUM(20),SPIEXTPT(31),DOMAINEVENT_EXTPT(32);
	
	private final int code;

    private static Map<Integer, SettingValueType> codeMapping;

    static {
    	codeMapping = new HashMap<Integer, SettingValueType>();
        SettingValueType[] values = values();
        for (SettingValueType item : values) {
        	codeMapping.put(item.code, item);
        }
    }
    
    SettingValueType(int code) {
        this.code = code;
    }
    
    public static SettingValueType fromCode(int code) {
        // Returns null for a code with no constant, e.g. fromCode(16), because HashMap.get finds
        // no entry.
        return codeMapping.get(code);
    }

	public int getCode() {
		return code;
	}
}
