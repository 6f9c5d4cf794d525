// Stand-in for the platform class com.brasanor.huieryun.opensearch.vo.GeoShapeFieldVo.
package com.brasanor.huieryun.opensearch.vo;

import com.brasanor.huieryun.opensearch.enums.ShapeType;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A shape that stored shapes of a field must meet in the given relation. */
@Data
@NoArgsConstructor
public class GeoShapeFieldVo {

    public enum Relation { INTERSECTS, DISJOINT, WITHIN, CONTAINS }

    /** A point, given by a request's lat and lon. */
    @Data
    @NoArgsConstructor
    public static class PointType {
        private double lat;
        private double lon;

        public PointType(Double lat, Double lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }

    private String fieldName;
    private ShapeType shapeType;
    private PointType pointType;
    private Relation shapeRelation = Relation.INTERSECTS;

    public GeoShapeFieldVo(String fieldName, ShapeType shapeType, PointType pointType) {
        this.fieldName = fieldName;
        this.shapeType = shapeType;
        this.pointType = pointType;
    }
}
