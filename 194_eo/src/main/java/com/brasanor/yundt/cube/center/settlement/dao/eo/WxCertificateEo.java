/*
 * Entity mapped to table st_wx_certificate that inherits its columns from StdWxCertificateEo;
 * newInstance hands creation to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_wx_certificate")
public class WxCertificateEo extends StdWxCertificateEo {

    public static WxCertificateEo newInstance() {
        return BaseEo.newInstance(WxCertificateEo.class);
    }
}
