package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * An app with the API secret of its store (AppMapper.selectStore joins st_app and st_store).
 */
@Table(name = "st_app")
public class AppStoreEo extends AppEo {

    @Column(name = "api_secret")
    private String apiSecret;

    public static AppStoreEo newInstance() {
        return BaseEo.newInstance(AppStoreEo.class);
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }
}
