/*
 * Serializable model of a product's parameters and specifications. It holds a list of
 * name/type/value attributes and a list of specifications, each holding groups of values that
 * carry a checked flag. Every getter returns an empty list or empty string in place of null, so
 * callers can iterate and compare without null checks. The empty list is a new object, though, so
 * adding to it leaves the entity unchanged. getChekColor walks this tree to collect the checked
 * values of the specification whose id is "0".
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeAndSpecificationEntity implements Serializable {


    /**
     * attribute : [{"name":"参数名称","type":0,"value":"参数值","id":""}]
     * platProductSpecificationDto : [{"name":"规格名称","anotherName":"别名","id":"","specificationGroup":[{"groupName":"规格组名称","specificationValue":[{"specificationId":"规格ID","name":"规格值名称","value":"规格值","id":""}]}]}]
     */

    private List<AttributeBean> attribute;
    private List<PlatProductSpecificationDtoBean> platProductSpecificationDto;

    public List<AttributeBean> getAttribute() {
        // A null list yields a fresh empty ArrayList that is not stored. Items added to the
        // returned list are lost until setAttribute is called.
        return attribute == null ? new ArrayList<>() : attribute;
    }

    public void setAttribute(List<AttributeBean> attribute) {
        this.attribute = attribute;
    }

    public List<PlatProductSpecificationDtoBean> getPlatProductSpecificationDto() {
        // Same null handling as getAttribute: a returned empty list is detached from the entity.
        return platProductSpecificationDto == null ? new ArrayList<>() : platProductSpecificationDto;
    }

    public void setPlatProductSpecificationDto(List<PlatProductSpecificationDtoBean> platProductSpecificationDto) {
        this.platProductSpecificationDto = platProductSpecificationDto;
    }

    /**
     * 获得被选择的颜色
     */
    public static List<PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> getChekColor(AttributeAndSpecificationEntity skuEntity) {
        // Searches only specifications whose id equals "0". Within those, every value in every
        // group with isCheck true is added, in group order and then value order. A null entity, or
        // no match, gives an empty list. Example: id "0" with groups [red checked, blue] and
        // [green checked] yields [red, green], while a specification with id "1" is skipped even
        // if its values are checked.
        List<PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> colorList = new ArrayList<>();
        if(skuEntity != null){
            List<AttributeAndSpecificationEntity.PlatProductSpecificationDtoBean> platProductSpecificationDto = skuEntity.getPlatProductSpecificationDto();
            for (int i = 0; i < platProductSpecificationDto.size(); i++) {
                PlatProductSpecificationDtoBean platProductSpecificationDtoBean = platProductSpecificationDto.get(i);
               // getId turns null into "", so this equals cannot throw, and a specification with a
               // missing id is skipped.
               if(platProductSpecificationDtoBean.getId().equals("0")){
                   List<PlatProductSpecificationDtoBean.SpecificationGroupBean> specificationGroup = platProductSpecificationDtoBean.getSpecificationGroup();
                   for (int j = 0; j < specificationGroup.size(); j++) {
                       List<PlatProductSpecificationDtoBean.SpecificationGroupBean.SpecificationValueBean> specificationValue = specificationGroup.get(j).getSpecificationValue();
                       for (int k = 0; k < specificationValue.size(); k++) {
                           if(specificationValue.get(k).isCheck()){
                               colorList.add(specificationValue.get(k));
                           }
                       }
                   }
               }
            }
        }
        return colorList;
    }

    /**
     * One parameter entry. type is a plain int that reads 0 when absent, and its three strings
     * read "" when absent.
     */
    public static class AttributeBean implements Serializable {
        /**
         * name : 参数名称
         * type : 0
         * value : 参数值
         * id :
         */

        private String name;
        private int type;
        private String value;
        private String id;

        public String getName() {
            // Like every String getter in this class and its nested classes, null becomes "". The
            // setters store values unchanged, null included.
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One specification together with its groups. The specification with id "0" is the one
     * getChekColor reads values from.
     */
    public static class PlatProductSpecificationDtoBean implements Serializable {
        /**
         * name : 规格名称
         * anotherName : 别名
         * id :
         * specificationGroup : [{"groupName":"规格组名称","specificationValue":[{"specificationId":"规格ID","name":"规格值名称","value":"规格值","id":""}]}]
         */

        private String name;
        private String anotherName;
        private String id;
        private List<SpecificationGroupBean> specificationGroup;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAnotherName() {
            return anotherName==null?"":anotherName;
        }

        public void setAnotherName(String anotherName) {
            this.anotherName = anotherName;
        }

        public String getId() {
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<SpecificationGroupBean> getSpecificationGroup() {
            return specificationGroup==null? new ArrayList<>(): specificationGroup;
        }

        public void setSpecificationGroup(List<SpecificationGroupBean> specificationGroup) {
            this.specificationGroup = specificationGroup;
        }

        /**
         * A named group of specification values. Its value list follows the same detached
         * empty-list rule as the outer getters.
         */
        public static class SpecificationGroupBean implements Serializable {
            /**
             * groupName : 规格组名称
             * specificationValue : [{"specificationId":"规格ID","name":"规格值名称","value":"规格值","id":""}]
             */

            private String groupName;
            private List<SpecificationValueBean> specificationValue;

            public String getGroupName() {
                return groupName==null?"":groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<SpecificationValueBean> getSpecificationValue() {
                // Returning an empty list on null keeps the innermost loop of getChekColor from
                // throwing on a group without values.
                return specificationValue ==null?new ArrayList<>(): specificationValue;
            }

            public void setSpecificationValue(List<SpecificationValueBean> specificationValue) {
                this.specificationValue = specificationValue;
            }

            /**
             * One selectable value. isCheck and type do not appear in the sample JSON. isCheck
             * holds the selection state that getChekColor reads; it starts false and type starts 0
             * unless set.
             */
            public static class SpecificationValueBean implements Serializable {
                /**
                 * specificationId : 规格ID
                 * name : 规格值名称
                 * value : 规格值
                 * id :
                 */

                private String specificationId;
                private String name;
                private int type;
                private String value;
                private String id;
                private boolean isCheck;

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
                }

                public String getSpecificationId() {
                    return specificationId ==null?"": specificationId;
                }

                public void setSpecificationId(String specificationId) {
                    this.specificationId = specificationId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name==null?"":name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value==null?"":value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getId() {
                    return id==null?"":id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
