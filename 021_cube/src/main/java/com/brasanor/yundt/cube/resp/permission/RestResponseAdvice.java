/*
 * Filters the data of each RestResponse returned by a controller down to the properties the
 * permission service allows. beforeBodyWrite asks the injected ISearchApiPermissionParam to build
 * a query from the HTTP request and the data's class, and passes it to
 * IRespPropPermissionQueryApi.list. It then flattens the returned property tree into dotted paths
 * with gatherAccessedPropMap and prunes a fastjson copy of the data with removeFromJson. The
 * static helpers share no state. The RemoveProperty tree and the fake* methods build fixed sample
 * trees for the pruning code.
 */
package com.brasanor.yundt.cube.resp.permission;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IRespPropPermissionQueryApi;
import com.brasanor.yundt.cube.center.data.dto.RespPermissionRespDto;
import com.brasanor.yundt.cube.center.data.dto.RespPropPermissionReqDto;
import com.brasanor.yundt.cube.center.data.enums.PermissionTypeEnum;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * 响应 DTO 属性权限配置拦截器
 */
@ConditionalOnProperty(value = "api.resp.access.enable", havingValue = "true")
@ControllerAdvice
@ConditionalOnMissingBean(RestResponseAdvice.class)
public class RestResponseAdvice implements ResponseBodyAdvice {

    /**
     * A node in a tree of JSON keys for removeProperties. A node without children names a key to
     * delete, and a node with children names a key to descend into.
     */
    static class RemoveProperty {
        private String key;
        private List<RemoveProperty> childrens;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<RemoveProperty> getChildrens() {
            return childrens;
        }

        public void setChildrens(List<RemoveProperty> childrens) {
            this.childrens = childrens;
        }

        public static RemoveProperty init(String key) {
            RemoveProperty removeProperty = new RemoveProperty();
            removeProperty.key = key;
            return removeProperty;
        }

        /**
         * With no varargs, childrens becomes an empty list, which removeProperties treats like
         * null, so the key is deleted.
         */
        public static RemoveProperty init(String key, RemoveProperty... subRemoveProperty) {
            RemoveProperty removeProperty = new RemoveProperty();
            removeProperty.key = key;
            removeProperty.childrens = Arrays.asList(subRemoveProperty);
            return removeProperty;
        }
    }

    private Logger logger = LoggerFactory.getLogger(ResponseBodyAdvice.class);

    private IRespPropPermissionQueryApi respPropPermissionQueryApi;

    /**
     * Field-injected, so it stays null until Spring finishes wiring; beforeBodyWrite uses it for
     * every RestResponse that has non-null data.
     */
    @Autowired
    private ISearchApiPermissionParam searchApiPermissionParam;

    public RestResponseAdvice(IRespPropPermissionQueryApi respPropPermissionQueryApi) {
        this.respPropPermissionQueryApi = respPropPermissionQueryApi;
    }

    /**
     * Returning true sends every controller response body to beforeBodyWrite; the RestResponse
     * check there does the actual selection.
     */
    @Override
    public boolean supports(MethodParameter methodParameter, Class converterType) {
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object result, MethodParameter methodParameter, MediaType mediaType, Class converterType, ServerHttpRequest serverHttpRequest, ServerHttpResponse serverHttpResponse) {
        // Bodies that are not a RestResponse pass through untouched.
        if (result instanceof RestResponse) {
            long bt = System.currentTimeMillis();
            RestResponse restResponse = (RestResponse) result;
            Object data = restResponse.getData();
            if (data == null) {
                return result;
            }
            // A body that is already a RespPermissionRespDto is returned as is, so a response
            // carrying permission data is never filtered against itself.
            if (data instanceof RespPermissionRespDto) {
                return result;
            }
            RespPropPermissionReqDto respPropPermissionReqDto = searchApiPermissionParam.process(serverHttpRequest, data);
            RestResponse<RespPermissionRespDto> response = respPropPermissionQueryApi.list(respPropPermissionReqDto);
            // If the service returns nothing or an empty property list, the data is left as is. No
            // property list means no filtering, not the removal of everything.
            if (response != null && response.getData() != null) {
                RespPermissionRespDto respPermissionRespDto = response.getData();
                List<RespPermissionRespDto.Property> properties = respPermissionRespDto.getProperties();
                if (CollectionUtils.isNotEmpty(properties)) {
                    Map<String, boolean[]> permissionPropMap = Maps.newHashMap();
                    gatherAccessedPropMap("", properties, permissionPropMap);
                    if (MapUtils.isNotEmpty(permissionPropMap)) {
                        // For bean or map data, toJSON gives a detached JSONObject. Lists and
                        // scalars give other types and are left unfiltered. On success, the
                        // response data is replaced by the pruned JSONObject, so the client
                        // receives the filtered map instead of the original DTO.
                        Object object = JSONObject.toJSON(data);
                        if (object instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) object;
                            removeFromJson("", jsonObject, permissionPropMap);
                            restResponse.setData(jsonObject);
                        }
                    }
                }
            }
            // Only responses that reached the lookup are logged; the early returns above skip the
            // timing.
            logger.info("响应DTO属性权限过滤耗时：{}ms", System.currentTimeMillis() - bt);
            return restResponse;
        }
        return result;
    }

    /**
     * 遍历已配置授权的子属性，对于子属性权限配置信息按照其模式进行处理。子对象和子集合进递归处理。
     *
     * @param parents           已遍历的父节点属性
     * @param jsonObject        响应实体的 JSON 对象
     * @param permissionPropMap 已授权配置的属性 Map
     */
    public static void removeFromJson(String parents,
                                      JSONObject jsonObject,
                                      Map<String, boolean[]> permissionPropMap) {
        // A null prefix is treated as the root, so top-level keys are looked up bare.
        if (parents == null) {
            parents = "";
        }
        // Iterates over a copy of the keys because the loop removes entries from jsonObject while
        // it runs.
        Set<String> keySet = Sets.newHashSet(jsonObject.keySet());
        String finalParent = parents;
        keySet.forEach(key -> {
            // This is whitelist pruning. Example with map keys name, testDto2 and testDto2.grade:
            // on {name, age, testDto2:{grade, score}}, age and testDto2.score are removed, while
            // testDto2 is kept and searched with the prefix "testDto2.".
            String permissionMapKey = String.format("%s%s", finalParent, key);
            if (permissionPropMap.containsKey(permissionMapKey)) {
                boolean[] permissions = permissionPropMap.get(permissionMapKey);
                // A null permissions array keeps the property. Otherwise the slot at index
                // PermissionTypeEnum.ERAD.getValue() decides, and false drops the key together
                // with its whole subtree.
                if (permissions != null && !permissions[PermissionTypeEnum.ERAD.getValue()]) {
                    // 进行属性裁剪
                    jsonObject.remove(key);
                } else {
                    // A kept object is descended into with its path plus a dot, so a kept object
                    // that has no child entries in the map loses all of its child keys.
                    Object subJsonObject = jsonObject.get(key);
                    if (subJsonObject instanceof JSONObject) {
                        removeFromJson(String.format("%s.", permissionMapKey),
                                (JSONObject) subJsonObject, permissionPropMap);
                    } else if (subJsonObject instanceof JSONArray) {
                        // Each object in an array is filtered with the array's own path as prefix,
                        // so all elements share one set of child paths; non-object elements stay.
                        JSONArray jsonArray = (JSONArray) subJsonObject;
                        jsonArray.stream().filter(json -> json instanceof JSONObject).forEach(subJsonObject2 -> removeFromJson(String.format("%s.", permissionMapKey),
                                (JSONObject) subJsonObject2, permissionPropMap));
                    }
                }
            } else {
                // 未配置授权，执行清理。
                jsonObject.remove(key);
            }
        });
    }

    /**
     * 收集所有已配置权限授权的子属性
     *
     * @param parent            父属性
     * @param properties        子属性
     * @param permissionPropMap 已授权配置的属性 Map
     */
    public static void gatherAccessedPropMap(String parent,
                                             List<RespPermissionRespDto.Property> properties,
                                             Map<String, boolean[]> permissionPropMap) {
        // A null parent is treated as the root.
        if (parent == null) {
            parent = "";
        }
        // Flattens the tree into dotted paths mapped to each property's permission array; for
        // example, testDto2 with child baseDtos gives the keys testDto2 and testDto2.baseDtos. A
        // repeated path overwrites the earlier array.
        for (RespPermissionRespDto.Property property : properties) {
            String key = String.format("%s%s", parent, property.getPropertyCode());
            permissionPropMap.put(key, property.getPermissions());
            if (CollectionUtils.isNotEmpty(property.getChildrens())) {
                gatherAccessedPropMap(String.format("%s.", key), property.getChildrens(), permissionPropMap);
            }
        }
    }

    /**
     * Called with no children, it yields an empty list, which gatherAccessedPropMap treats as a
     * leaf.
     */
    public static RespPermissionRespDto.Property buildProperty(String prop,
                                                               RespPermissionRespDto.Property... childrens) {
        RespPermissionRespDto.Property property = new RespPermissionRespDto.Property();
        property.setPropertyCode(prop);
        property.setChildrens(Arrays.asList(childrens));
        return property;
    }

    /**
     * Sample removal tree: testDto3s is removed whole, while under testDto2.baseDtos only
     * extFields and extension are removed.
     */
    private static void fakeData(List<RemoveProperty> removeProperties) {
        removeProperties.add(RemoveProperty.init("testDto3s"));
        removeProperties.add(RemoveProperty.init("testDto2", RemoveProperty.init("baseDtos",
                RemoveProperty.init("extFields"), RemoveProperty.init("extension"))));
    }

    /**
     * The inverse of removeFromJson: only listed keys are deleted and all others are kept. No key
     * copy is needed because the loop walks the removal list, not the JSON keys. A node with
     * children keeps its key and recurses into an object, or into each object of an array; other
     * values are left alone.
     */
    private void removeProperties(List<RemoveProperty> removeProperties, JSONObject jsonObject) {
        removeProperties.forEach(removePropertie -> {
            if (CollectionUtils.isEmpty(removePropertie.childrens)) {
                jsonObject.remove(removePropertie.getKey());
            } else {
                Object subJsonObject = jsonObject.get(removePropertie.getKey());
                if (subJsonObject instanceof JSONObject) {
                    removeProperties(removePropertie.getChildrens(), (JSONObject) subJsonObject);
                } else if (subJsonObject instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) subJsonObject;
                    jsonArray.stream().filter(json -> json instanceof JSONObject).forEach(subJsonObject2 -> removeProperties(removePropertie.getChildrens(), (JSONObject) subJsonObject2));
                }
            }
        });
    }

    /**
     * mock 接口权限请求数据接口，用于联调配置授权接口
     */
    public static RestResponse<RespPermissionRespDto> fakePermission() {
        // Wraps fakePermission0 in a RestResponse shaped like the result of
        // IRespPropPermissionQueryApi.list.
        RestResponse<RespPermissionRespDto> response = new RestResponse();
        RespPermissionRespDto respPermissionRespDto = new RespPermissionRespDto();
        respPermissionRespDto.setProperties(fakePermission0());
        response.setData(respPermissionRespDto);
        return response;
    }

    /**
     * Sample tree in which name is a leaf, and testDto2 and testDto3s each hold grade and baseDtos
     * with children, giving paths such as testDto2.baseDtos.extFields. Nodes built without
     * appendPermissions keep whatever permission array a new Property starts with.
     */
    public static List<RespPermissionRespDto.Property> fakePermission0() {
        List<RespPermissionRespDto.Property> properties = new LinkedList<>();
        properties.add(buildProperty("name"));
        properties.add(buildProperty("testDto2", buildProperty("grade"),
                buildProperty("baseDtos",
                        buildProperty("createPerson").appendPermissions(1, 2), buildProperty("createTime").appendPermissions(1, 2),
                        buildProperty("extFields").appendPermissions(0, 2), buildProperty("extension").appendPermissions(0, 1, 2, 3),
                        buildProperty("instanceId"), buildProperty("tenantId"),
                        buildProperty("updatePerson"), buildProperty("updateTime")).appendPermissions(0, 1, 2)).appendPermissions(0, 2));
        properties.add(buildProperty("testDto3s",
                buildProperty("grade"), buildProperty("baseDtos",
                        buildProperty("createPerson"),
                        buildProperty("extension"),
                        buildProperty("updatePerson"),
                        buildProperty("instanceId"))));
        return properties;
    }

}
