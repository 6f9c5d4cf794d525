/*
 * Exposes create, delete, modify and lookup of app secrets under /v3/app-secret. Write calls go to
 * the appSecretApi-v3 bean and reads go to appSecretQueryApi-v3. Each method returns the
 * delegate's RestResponse unchanged, so this class only binds the request.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AppSecretReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.AppSecretRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IAppSecretApi;
import com.brasanor.yundt.cube.center.identity.api.v3.query.IAppSecretQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("appSecretRest-v3")
@RequestMapping("/v3/app-secret")
public class AppSecretRest implements IAppSecretApi, IAppSecretQueryApi {

    /**
     * Named beans are injected because this controller implements both interfaces itself, so a
     * lookup by type would find more than one candidate.
     */
    @Resource(name = "appSecretApi-v3")
    private IAppSecretApi appSecretApi;

    @Resource(name = "appSecretQueryApi-v3")
    private IAppSecretQueryApi appSecretQueryApi;

    @Override
    public RestResponse<Long> create(@RequestBody AppSecretReqDto appSecretReqDto) {
        return appSecretApi.create(appSecretReqDto);

    }

    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        return appSecretApi.delete(id);
    }

    @Override
    public RestResponse<Void> modify(@RequestBody AppSecretReqDto appSecretReqDto) {
        return appSecretApi.modify(appSecretReqDto);
    }

    @Override
    public RestResponse<AppSecretRespDto> findById(@PathVariable("id") Long id) {
        return appSecretQueryApi.findById(id);
    }

    /**
     * filter is a required query parameter and is passed through as a raw string, so its syntax is
     * whatever the query delegate accepts.
     */
    @Override
    public RestResponse<List<AppSecretRespDto>> findList(@RequestParam(name = "filter") String filter) {
        return appSecretQueryApi.findList(filter);
    }
}
