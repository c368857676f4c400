// Stands in for me.yokeyword.indexablerv.IndexableEntity: an item that can be indexed by the first letter of one of its fields.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
