/*
 * Turns JSON text into the app's model objects with Gson, one method per model shape, through a
 * single shared instance from getInstance. Methods that return a list build a TypeToken for the
 * element type, and methods that return one object pass its class directly. Each call creates its
 * own Gson and stores nothing in the helper. Any exception while parsing is swallowed and null is
 * returned, so callers must null-check every result.
 */
package com.sollerel.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sollerel.model.Chapter;
import com.sollerel.model.Contacts;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.model.newsandpolls.NewsDetails;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsDetails;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.model.questionAnswer.QuestionData;

import java.lang.reflect.Type;
import java.util.List;

public class ParsingHelper
{
    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance, and it holds no fields that calls could share.
     */
    private static ParsingHelper ourInstance = new ParsingHelper();

    public static ParsingHelper getInstance() {
        return ourInstance;
    }

    private ParsingHelper() {
    }

    /**
     * Expects a JSON array of Chapter objects; for example "[]" gives an empty list, while
     * malformed text or a null argument gives null.
     */
    public List<Chapter> cultureBookListParsing(String mList)
    {
        List<Chapter> list;
        try
        {
            // The anonymous TypeToken subclass keeps the List<Chapter> element type that erasure
            // would drop; with a plain List.class Gson would fill the list with maps instead of
            // Chapter objects.
            Type type = new TypeToken<List<Chapter>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            // Both catch blocks return null, so a syntax error and any other runtime failure look
            // to the caller the same as null input.
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Same body as mostAndRecentChpterListParsing, so a change to the ChapterList JSON shape
     * affects both.
     */
    public List<ChapterList> bookMarkSectionListParsing(String mList)
    {
        List<ChapterList> list;
        try
        {
            Type type = new TypeToken<List<ChapterList>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Same body as questionAndAnswerListParsing; both expect a JSON array of QuestionAndAnswer
     * objects.
     */
    public List<QuestionAndAnswer> bookMarkQuestionListParsing(String mList)
    {
        List<QuestionAndAnswer> list;
        try
        {
            Type type = new TypeToken<List<QuestionAndAnswer>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    public List<ChapterList> mostAndRecentChpterListParsing(String mList)
    {
        List<ChapterList> list;
        try
        {
            Type type = new TypeToken<List<ChapterList>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    public List<Contacts> contactsListParsing(String mList)
    {
        List<Contacts> list;
        try
        {
            Type type = new TypeToken<List<Contacts>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    public List<QuestionAndAnswer> questionAndAnswerListParsing(String mList)
    {
        List<QuestionAndAnswer> list;
        try
        {
            Type type = new TypeToken<List<QuestionAndAnswer>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Expects a single JSON object, so the plain class is enough and no TypeToken is needed;
     * passing a JSON array here makes Gson throw, which ends in null.
     */
    public TopSpeak topSpeakParsing(String mList)
    {
        TopSpeak list;
        try
        {
            list = new Gson().fromJson(mList, TopSpeak.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }


    /**
     * Single-object parse with the same null-on-failure rule as the methods above.
     */
    public ChapterData chapterDataParsing(String mList)
    {
        ChapterData list;
        try
        {
            list = new Gson().fromJson(mList, ChapterData.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Single-object parse into SectionData; any failure returns null.
     */
    public SectionData sectionDataParsing(String mList)
    {
        SectionData list;
        try
        {
            list = new Gson().fromJson(mList, SectionData.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * List parse for the news overview; the element type comes from the TypeToken as in the
     * chapter list.
     */
    public List<NewsList> newsParsing(String mList)
    {
        List<NewsList> list;
        try
        {
            Type type = new TypeToken<List<NewsList>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * List parse for polls; an empty JSON array gives an empty list, not null.
     */
    public List<PollsList> pollsParsing(String mList)
    {
        List<PollsList> list;
        try
        {
            Type type = new TypeToken<List<PollsList>>()
            {
            }.getType();
            list = new Gson().fromJson(mList, type);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Single-object parse for one news item; any failure returns null.
     */
    public NewsDetails newsDetailsParsing(String mList)
    {
        NewsDetails list;
        try
        {
            list = new Gson().fromJson(mList,NewsDetails.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Single-object parse for one poll; any failure returns null.
     */
    public PollsDetails pollsDetailsParsing(String mList)
    {
        PollsDetails list;
        try
        {
            list = new Gson().fromJson(mList,PollsDetails.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

    /**
     * Single-object parse into QuestionData; any failure returns null.
     */
    public QuestionData questionDataParsing(String mList)
    {
        QuestionData list;
        try
        {
            list = new Gson().fromJson(mList, QuestionData.class);

        } catch (JsonSyntaxException e)
        {
            return null;
        } catch (Exception e)
        {
            return null;
        }
        return list;
    }

}
