// Stand-in for the platform class com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer:
// reads an extension object with fastjson's plain bean mapping for the declared type.
package com.ralrorix.dg.base.commons.dto.serializer;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;

public class DgExtJsonDeserializer implements ObjectDeserializer {

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Class<?> clazz = TypeUtils.getClass(type);
        ParserConfig config = parser.getConfig();
        return (T) config.createJavaBeanDeserializer(clazz, type).deserialze(parser, type, fieldName);
    }

    @Override
    public int getFastMatchToken() {
        return JSONToken.LBRACE;
    }
}
