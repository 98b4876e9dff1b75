// Stand-in for the retrofit-style callback, called on the main looper.
package calls;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable error);
}
