// Stand-in for the platform class IConfReader: reads business settings and picks extension implementations.
package com.brasanor.cube.starter.extension.reader;

import com.brasanor.cube.starter.extension.BizIdContext;

import java.util.List;

public interface IConfReader {

    /** The implementation of the extension point configured for the context, else its default one; null if none. */
    <T> T readExtImpl(Class<T> extClass, BizIdContext bizIdContext);

    /** The configured values of a setting (ext: an extension point's implementation codes); empty if none. */
    List<String> readValues(String code, boolean ext, BizIdContext bizIdContext);
}
