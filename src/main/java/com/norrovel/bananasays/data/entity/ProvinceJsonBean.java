/*
 * Mirrors one nested region record: a province with a name and a list of cities, each city holding
 * a name and a list of area names, as in the sample below. The class has only getters and setters.
 * Lists are stored and returned as given, so callers share the same list objects, and any list may
 * be null.
 */
package com.norrovel.bananasays.data.entity;

import java.util.List;

public class ProvinceJsonBean {
    /**
     * name : 北京市
     * city : [{"area":["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"],"name":"北京"}]
     */

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static nested, so a city can be built and filled without an enclosing ProvinceJsonBean
     * instance.
     */
    public static class CityBean {
        /**
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区","丰台区","石景山区","海淀区","门头沟区","房山区","通州区","顺义区","昌平区","大兴区","平谷区","怀柔区","密云县","延庆县"]
         * name : 北京
         */

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
