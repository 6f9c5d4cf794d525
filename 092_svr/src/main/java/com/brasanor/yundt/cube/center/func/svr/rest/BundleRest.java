/*
 * Exposes bundle management under /v1/bundle. Most methods forward straight to the injected
 * IBundleApi, IBundleQueryApi or IWeakReferenceQueryApi bean and return its RestResponse. Two
 * extra GET endpoints feed bundle descriptions in. /pull hands one BundleDescDto, bound from query
 * parameters, to BundleBootDescProcess. /pull-from-local-file gathers every classpath resource
 * named bundle-periodic-center-identity.json, parses them into one list and passes it to the
 * base-setting sync service. The controller keeps no state beyond these injected collaborators.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.starter.bundle.dto.BundleDescDto;
import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;
import com.brasanor.cube.starter.bundle.enums.BundleDataTypeEnum;
import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleSyncService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.BundleLoadedQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.BundleLoadedRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IWeakReferenceQueryApi;
import com.brasanor.yundt.cube.center.func.api.IBundleApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleVersionRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ContainerRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBundleQueryApi;
import com.brasanor.yundt.cube.center.func.biz.mq.BundleBootDescProcess;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.core.io.UrlResource;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接口实现
 * 
 *
 */
@RestController("bundleRest")
@RequestMapping(value = "/v1/bundle")
public class BundleRest implements IBundleApi, IBundleQueryApi, IWeakReferenceQueryApi {

    /**
     * Injected by type and used only by the /pull endpoint.
     */
    @Autowired
    BundleBootDescProcess  bundleBootDescProcess;
    @Resource
    private IBundleApi bundleApi;
    @Resource
    private IBundleQueryApi bundleQueryApi;
    @Resource(name = "bundleBaseSettingSyncService")
    private IBundleSyncService bundleSyncService;
    /**
     * Backs the one method taken from IWeakReferenceQueryApi, queryBundleLoadedInfo.
     */
    @Resource
    private IWeakReferenceQueryApi weakReferenceQueryApi;

    @Override
    public RestResponse<Long> addBundle(@RequestBody BundleCreateReqDto addReqDto) {
        return bundleApi.addBundle(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyBundle(@RequestBody BundleModifyReqDto modifyReqDto) {
        return bundleApi.modifyBundle(modifyReqDto);
    }

    /**
     * Removal is keyed by the bundle code in the path, whereas queryById uses the numeric id.
     */
    @Override
    public RestResponse<Void> removeBundle(@PathVariable("code") String code) {
        return bundleApi.removeBundle(code);
    }

    @Override
    public RestResponse<BundleRespDto> queryById(@PathVariable("id") Long id) {
        return bundleQueryApi.queryById(id);
    }

    @Override
    public RestResponse<BundleVersionRespDto> queryVersionByCode(@PathVariable("bundleCode") String bundleCode) {
        return bundleQueryApi.queryVersionByCode(bundleCode);
    }

    /**
     * The children of a parent code are paged with a default size of 100 rows when pageSize is
     * omitted.
     */
    @Override
    public RestResponse<PageInfo<BundleRespDto>> queryByParentCode(@PathVariable("parentCode") String parentCode,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "100") Integer pageSize) {
        return bundleQueryApi.queryByParentCode(parentCode, pageNum, pageSize);
    }

    /**
     * With no paging parameters the query asks for page 1 with up to 2000 rows, so a plain filter
     * request can return up to 2000 bundles in one call.
     */
    @Override
    public RestResponse<PageInfo<BundleRespDto>> queryByPage(@SpringQueryMap BundleQueryReqDto bundleQueryReqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "2000") Integer pageSize) {
        return bundleQueryApi.queryByPage(bundleQueryReqDto, pageNum, pageSize);
    }

    /**
     * bundleId is required, and Spring rejects a request without it before this method runs.
     * containerType is optional and reaches the service as null when absent; pageNum and pageSize
     * default to 1 and 2000.
     */
    @Override
    public RestResponse<PageInfo<ContainerRespDto>> queryContainerByBundleId(@RequestParam("bundleId") Long bundleId
                                                                                ,@RequestParam(name = "containerType" , required = false) Integer containerType
                                                                                ,@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum
                                                                                ,@RequestParam(name = "pageSize", required = false, defaultValue = "2000") Integer pageSize) {
        return bundleQueryApi.queryContainerByBundleId(bundleId, containerType, pageNum, pageSize);
    }

    /**
     * The DTO has no binding annotation, so Spring MVC treats it as a model attribute and fills it
     * from request parameters.
     */
    @Override
    public RestResponse<BundleQueryRespDto> queryBundleBaseInfo(BundleReqDto bundleReqDto) {
        return bundleQueryApi.queryBundleBaseInfo(bundleReqDto);
    }

    @Override
    public RestResponse<BundleRespDto> queryByCode(@PathVariable("code") String code) {
        return bundleQueryApi.queryByCode(code);
    }

    @GetMapping(value = "/pull")
    public RestResponse<Void> pullBundleInfo(@SpringQueryMap BundleDescDto bundleDescDto) {
        // The description is processed synchronously. Any exception thrown by process propagates,
        // and no empty response is returned in that case.
        bundleBootDescProcess.process(bundleDescDto);
        return new RestResponse<>();
    }

    /**
     * The criteria come from a JSON body here, unlike the other queries in this class, which read
     * query parameters or path variables.
     */
    @Override
    public RestResponse<BundleLoadedRespDto> queryBundleLoadedInfo(@RequestBody BundleLoadedQueryReqDto bundleLoadedQueryReqDto) {
        return weakReferenceQueryApi.queryBundleLoadedInfo(bundleLoadedQueryReqDto);
    }

    /**
     * Overloads pullBundleInfo with no arguments; the two endpoints are told apart only by their
     * paths.
     */
    @GetMapping(value = "/pull-from-local-file")
    public RestResponse<Void> pullBundleInfo() {
        // Stays null until a file parses to a list. If no matching resource exists, null is what
        // the sync service receives.
        List<BundleDescRespDto> bundleDescList = null;
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Enumeration<URL> jsonFiles = null;
        try {
            // getResources returns every resource with this name that the context class loader can
            // see. Copies found in several jars are all merged, rather than only the first one
            // being read.
            jsonFiles = classLoader.getResources("bundle-periodic-center-identity.json");
            while(jsonFiles.hasMoreElements()){
                URL url = jsonFiles.nextElement();
                UrlResource resource = new UrlResource(url);
                // Lines are joined without separators. This keeps valid JSON intact because its
                // line breaks are only whitespace between tokens; for example, the lines "[{" and
                // "}]" become "[{}]".
                StringBuilder json = new StringBuilder("");
                // try-with-resources closes each stream even if reading fails partway.
                try (InputStream in = resource.getInputStream()) {
                    IOUtils.readLines(in).forEach(line -> json.append(line));
                }
                List<BundleDescRespDto> parsed = JSONArray.parseArray(json.toString(), BundleDescRespDto.class);
                // The null check lets a later file replace an earlier result that parsed to null.
                // Once a list exists, each further file's entries are appended in the order
                // getResources returned the files, and null results are skipped.
                if (bundleDescList == null) {
                    bundleDescList = parsed;
                } else if (parsed != null) {
                    bundleDescList.addAll(parsed);
                }
            }
        } catch (IOException e) {
            // An I/O failure is only printed. The loop stops at that point, and whatever was
            // collected before it is still synced below.
            e.printStackTrace();
        }
        // Reached after the loop or after an IOException, so it may receive null, a partial list
        // or the full list, tagged as BASE_SETTING.
        bundleSyncService.handle(bundleDescList, BundleDataTypeEnum.BASE_SETTING);
        // Returns an empty response whatever the sync did, unless handle throws.
        return new RestResponse();
    }
}
