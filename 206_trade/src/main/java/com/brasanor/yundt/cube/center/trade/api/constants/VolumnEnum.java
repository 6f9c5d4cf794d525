/*
 * Enumerates four length units, each with a short unit string, an index from 1 to 4 and a display
 * name.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 长度单位
 */
public enum VolumnEnum {
	MM("mm", 1, "毫米"),
    CM("cm", 2, "厘米"),
    DM("dm", 3, "分米"),
    M("m", 4, "米");
	
	private String name;
	private Integer index;
	private String desc;
	
	private VolumnEnum(String name, Integer index, String desc) {
		this.name = name;
		this.index = index;
		this.desc = desc;
	}
	
	/**
	 * Matches the unit string exactly, so getByName("cm") gives CM, while "CM" or null gives null.
	 */
	public static VolumnEnum getByName(String name) {
		for (VolumnEnum data : VolumnEnum.values()) {
			if (data.getName().equals(name)) {
				return data;
			}
		}
		return null;
	}

	public String getName() {
		return name;
	}

    public String getDesc() {
        return desc;
    }

    public Integer getIndex() {
        return index;
    }
}
