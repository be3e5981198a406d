/*
 * Declares data operations: delete by class and id, by single object, array or list; update of one
 * object or a list limited to named fields; and query by class and id.
 */
package unnamed;

import java.util.List;

public interface DatabaseOperations {

    Object delete(Class<Object> clazz, String id);

    Object delete(Object data);

    Object[] delete(Object... dataArray);

    List<Object> delete(List<Object> dataList);

    Object update(Object data, String... proteinFields);

    List<Object> update(List<Object> dataList, String... proteinFields);

    Object query(Class<Object> clazz, String id);

}
