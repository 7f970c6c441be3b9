/*
 * Sorts search results by answer count reversed: passing o2 before o1 to compareValues puts 7
 * answers ahead of 3.
 */
package viewmodel

import com.alvero.obvitec.entities.CircleSearchResult

/**
 * 自定义比较器,按照回答数量倒序排列
 */
class AnsweredNumComparator: Comparator<CircleSearchResult> {
    override fun compare(o1: CircleSearchResult, o2: CircleSearchResult): Int {
        return compareValues(o2.answeredNum, o1.answeredNum)
    }
}
