// Stand-in for the platform class com.brasanor.huieryun.maven.plugins.annotations.CubePropertyExtension.
package com.brasanor.huieryun.maven.plugins.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an interface whose properties extend the original class; read at build time. */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface CubePropertyExtension {

    Class<?> original();
}
