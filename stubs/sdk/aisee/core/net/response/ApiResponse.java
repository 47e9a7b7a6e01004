// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) reply of the report server:
// {"code": 0, "msg": "...", "data": ...}; code 0 is success.
package sdk.aisee.core.net.response;

public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
