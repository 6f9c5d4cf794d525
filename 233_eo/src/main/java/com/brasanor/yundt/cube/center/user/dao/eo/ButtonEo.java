package com.brasanor.yundt.cube.center.user.dao.eo;

import javax.persistence.Table;

/**
 * 按钮Eo
 */
@Table(name = "us_button")
public class ButtonEo extends StdButtonEo {
}
