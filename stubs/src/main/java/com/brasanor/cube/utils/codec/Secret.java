// Stand-in for the platform annotation com.brasanor.cube.utils.codec.Secret: marks a String field
// that SecretUtils stores encrypted.
package com.brasanor.cube.utils.codec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Secret {
}
