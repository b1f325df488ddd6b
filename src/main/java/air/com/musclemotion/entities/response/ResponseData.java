/*
 * Generic Gson envelope for API replies: status, message, code and a payload whose type the caller
 * picks, with isError and isSuccessFull reading the status string.
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * @description common entity to deserialise data from response
 */
public class ResponseData<T> {

    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    /**
     * Typed only when Gson is given the full parameterized type, not the raw class.
     */
    @SerializedName("data")
    private T data;

    /**
     * Stays 0 when the reply has no code key.
     */
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A null status counts as an error; a status other than "error" or "success", say "fail",
     * makes both this and isSuccessFull false.
     */
    public boolean isError() {
        return (status == null || status.equals("error")) ? true : false;
    }

    public boolean isSuccessFull() {
        return (status != null && status.equals("success")) ? true : false;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", code=" + code +
                '}';
    }
}
