// Stand-in for the platform class IEnum: an enum with a numeric key and a text value.
package com.brasanor.cube.biz.commons.enums;

public interface IEnum {
    int getKey();

    String getValue();
}
