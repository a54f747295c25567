/*
 * Holds a fixed city data set as one JSON string with two arrays, hot and all.
 */
package com.calritix.educate.mvp.model

/**
 * 城市数据：hot 热门城市，all 省(level 1) -> 市(level 2) -> 区(level 3) 三级树
 * 由 MainModel / MainHomeModel 解析为 RespCityDataEntity（citypicker 的 City / HotCity）
 */
object City {
    /**
     * Every node has id, name, pinyin, level and children. hot has four level-2 entries with empty
     * children, and their ids also appear as cities in the tree. all has three level-1 provinces:
     * the first has three cities and the other two have two each. Every city lists two or three
     * level-3 districts with empty children, so the tree always ends at level 3. Edits should keep
     * each child's level one above its parent's. trimIndent only removes the shared indentation.
     */
    val json: String = """
        {"hot":[
          {"id":440100,"name":"广州市","pinyin":"guangzhou","level":2,"children":[]},
          {"id":440300,"name":"深圳市","pinyin":"shenzhen","level":2,"children":[]},
          {"id":330100,"name":"杭州市","pinyin":"hangzhou","level":2,"children":[]},
          {"id":510100,"name":"成都市","pinyin":"chengdu","level":2,"children":[]}
        ],"all":[
          {"id":440000,"name":"广东省","pinyin":"guangdong","level":1,"children":[{"id":440100,"name":"广州市","pinyin":"guangzhou","level":2,"children":[{"id":440106,"name":"天河区","pinyin":"tianhe","level":3,"children":[]},{"id":440104,"name":"越秀区","pinyin":"yuexiu","level":3,"children":[]},{"id":440105,"name":"海珠区","pinyin":"haizhu","level":3,"children":[]}]},{"id":440300,"name":"深圳市","pinyin":"shenzhen","level":2,"children":[{"id":440305,"name":"南山区","pinyin":"nanshan","level":3,"children":[]},{"id":440304,"name":"福田区","pinyin":"futian","level":3,"children":[]},{"id":440303,"name":"罗湖区","pinyin":"luohu","level":3,"children":[]}]},{"id":440600,"name":"佛山市","pinyin":"foshan","level":2,"children":[{"id":440604,"name":"禅城区","pinyin":"chancheng","level":3,"children":[]},{"id":440606,"name":"顺德区","pinyin":"shunde","level":3,"children":[]}]}]},
          {"id":330000,"name":"浙江省","pinyin":"zhejiang","level":1,"children":[{"id":330100,"name":"杭州市","pinyin":"hangzhou","level":2,"children":[{"id":330106,"name":"西湖区","pinyin":"xihu","level":3,"children":[]},{"id":330102,"name":"上城区","pinyin":"shangcheng","level":3,"children":[]},{"id":330105,"name":"拱墅区","pinyin":"gongshu","level":3,"children":[]}]},{"id":330200,"name":"宁波市","pinyin":"ningbo","level":2,"children":[{"id":330203,"name":"海曙区","pinyin":"haishu","level":3,"children":[]},{"id":330205,"name":"江北区","pinyin":"jiangbei","level":3,"children":[]},{"id":330212,"name":"鄞州区","pinyin":"yinzhou","level":3,"children":[]}]}]},
          {"id":510000,"name":"四川省","pinyin":"sichuan","level":1,"children":[{"id":510100,"name":"成都市","pinyin":"chengdu","level":2,"children":[{"id":510104,"name":"锦江区","pinyin":"jinjiang","level":3,"children":[]},{"id":510105,"name":"青羊区","pinyin":"qingyang","level":3,"children":[]},{"id":510107,"name":"武侯区","pinyin":"wuhou","level":3,"children":[]}]},{"id":510700,"name":"绵阳市","pinyin":"mianyang","level":2,"children":[{"id":510703,"name":"涪城区","pinyin":"fucheng","level":3,"children":[]},{"id":510704,"name":"游仙区","pinyin":"youxian","level":3,"children":[]}]}]}
        ]}
    """.trimIndent()
}
