// Stand-in for the platform class com.brasanor.huieryun.core.assembler.Assembler.
package com.brasanor.huieryun.core.assembler;

import org.springframework.beans.BeanUtils;

public final class Assembler {

    private Assembler() {
    }

    /** A new target-type object with the source's properties of the same name copied in. */
    public static <T> T assemble(Class<T> targetType, Object source) {
        T target = BeanUtils.instantiateClass(targetType);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
