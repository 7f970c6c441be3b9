/*
 * Two-case result for cloud calls. Success carries the CloudResponse plus an optional cached
 * value; Error carries the response and an int code. The private base constructor keeps the
 * subclasses to the two nested ones, and each case defines value equality over its own fields.
 */
package country;

import app.parse.CloudResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<S, T> {
    private Result() {
    }

    /**
     * 成功,附带缓存结果
     *
     * @param <S>
     * @param <T>
     */
    public static final class Success<S,T> extends Result<S,T> {
        private CloudResponse<S> response;
        /**
         * 缓存数据
         */
        private T cacheResult;

        public Success(
                CloudResponse<S> cloudResponse,
                T cacheResult
        ) { this.response = cloudResponse;
            this.cacheResult = cacheResult;
        }

        /**
         * May be null; hashCode allows for that.
         */
        public final T getCacheResult() {
            return this.cacheResult;
        }

        public final CloudResponse<S> getResponse() {
            return this.response;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Success)) {
                return false;
            } else {
                Success that = (Success)o;
                // Intrinsics.areEqual treats two nulls as equal, so the comparison is null-aware
                // for both fields.
                if (!Intrinsics.areEqual(this.response, that.response)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.cacheResult, that.cacheResult);
                }
            }
        }

        public int hashCode() {
            // The response hash times 31, plus the cache hash or plus 0 when the cache is null.
            // Example: response hash 2 and cache hash 5 give 67.
            int result

                    = this.response.hashCode() * 31;
            // cacheResult 可能为空
            if (this.cacheResult
                    != null) {
                result += this.cacheResult
                        .hashCode();
            }

            return result;
        }

        public String toString() {
            return "Success(response=" + this.response + ", cacheResult=" + this.cacheResult + ")";
        }
    }

    /**
     * 错误,附带响应码
     *
     * @param <S>
     * @param <T>
     */
    public static final class Error<S,T> extends Result<S,T> {
        private final CloudResponse<S> response;
        private final int code;

        public Error(
                CloudResponse<S> response,
                int code) {
            this.response = response;
            this.code = code;
        }

        public final CloudResponse<S> getResponse() {
            return this.response;
        }

        public final int getCode() {
            return this.code;
        }

        /**
         * Equal when the responses match, null-aware through Intrinsics.areEqual, and the codes
         * are the same.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Error)) {
                return false;
            } else {
                Error that = (Error)o;
                if (!Intrinsics.areEqual(this.response, that.response)) {
                    return false;
                } else {
                    return this.code == that.code;
                }
            }
        }

        public int hashCode() {
            // A null response hashes as 0. Example: null response with code 3 gives 0*31+3 = 3.
            int result =  this.response == null ? 0 : this.response.hashCode();
            result = result * 31 + Integer.hashCode(this.code);
            return result;
        }

        public String toString() {
            return "Error(response=" + this.response + ", responseCode=" + this.code + ")";
        }
    }

    /**
     * Branches on the concrete case; the final throw marks any other subclass, which the private
     * constructor prevents outside this class.
     */
    public String toString() {
        if (this instanceof Success) {
            return "Success[data=" + ((Success)this).getCacheResult() + "]";
        } else if (this instanceof Error) {
            return "Error[code=" + ((Error)this).getResponse() + "]";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
