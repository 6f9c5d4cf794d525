// Stand-in for the platform class CubeParam: describes a business parameter, its options and default.
package com.brasanor.cube.enhance.param;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CubeParam {
    String capabilityCode() default "";

    String name() default "";

    String descr() default "";

    Option[] options() default {};

    OptionSourceType optionSourceType() default OptionSourceType.STATIC;

    Tabular tabular() default @Tabular;

    @Retention(RetentionPolicy.RUNTIME)
    @Target({})
    @interface Option {
        String code() default "";

        String name() default "";

        String value() default "";

        String descr() default "";

        boolean isDefault() default false;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({})
    @interface Tabular {
        Header[] headers() default {};

        Row[] rows() default {};

        @Retention(RetentionPolicy.RUNTIME)
        @Target({})
        @interface Header {
            String code() default "";

            String name() default "";

            String remark() default "";
        }

        @Retention(RetentionPolicy.RUNTIME)
        @Target({})
        @interface Row {
            ColumnValue[] columnValues() default {};
        }

        @Retention(RetentionPolicy.RUNTIME)
        @Target({})
        @interface ColumnValue {
            String key() default "";

            String value() default "";
        }
    }

    /** Where the options come from: 1 declared here, 2 supplied by the bundle at run time. */
    enum OptionSourceType {
        STATIC(1), DYNAMIC_FROM_BUNDLE(2);

        private final Integer value;

        OptionSourceType(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }
}
