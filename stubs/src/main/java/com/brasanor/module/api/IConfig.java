// Stand-in for the platform class IConfig: a module's settings and extensions.
package com.brasanor.module.api;

import com.brasanor.module.bo.ConfigItem;

import java.util.List;

public interface IConfig {
    String nameSpace();

    /** The setting, or null when it is not set. */
    ConfigItem fetchOne(String group, String key);

    /** Every implementation of the extension the program holds. */
    <T> List<T> fetchListExtension(Class<T> extClass);
}
