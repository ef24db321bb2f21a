/*
 * Lazily builds one shared Retrofit service for Api. Its OkHttp client has connect, read and write
 * timeouts of sixty seconds each, and Gson converts request and response bodies.
 */
package mid.mipl.zeal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private Api myApi;
    private static RetrofitClient instance;
    private RetrofitClient(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)//for connecting to the server
                .readTimeout(60, TimeUnit.SECONDS)//for reading data from the server
                .writeTimeout(60, TimeUnit.SECONDS)//for writing data to the server
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://backend.example/php/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        myApi = retrofit.create(Api.class);
    }
    /**
     * Synchronized so two threads making the first call cannot each build a client. Later calls
     * return the stored instance.
     */
    public static synchronized RetrofitClient getInstance(){
        if(instance == null){
            instance = new RetrofitClient();
        }
        return instance;
    }
    public Api getApi(){
        return myApi;
    }
}
