/*
 * Maps the inherited fields onto meta_form, with a factory typed to FormEo.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * form schema
 *
 */
@Table(name = "meta_form")
public class FormEo extends StdFormEo {

    public static FormEo newInstance() {
        return newInstance(FormEo.class);
    }
}
